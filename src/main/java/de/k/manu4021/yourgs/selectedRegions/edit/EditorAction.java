package de.k.manu4021.yourgs.selectedRegions.edit;

/**
 * The Actions that are executable with the {@link RegionEditor}
 */
public enum EditorAction {
    /**
     * Each constant selects a branch in performAction or performSpecialAction; constants with no
     * branch there do nothing.
     */
    BUY, SELL, ADD, REMOVE, OFFER, DISCOURAGE, FLAG, TAKE;
}
