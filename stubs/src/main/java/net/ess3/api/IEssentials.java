// Stand-in for Essentials' API interface, which the Essentials plug-in implements.
package net.ess3.api;

public interface IEssentials {
}
