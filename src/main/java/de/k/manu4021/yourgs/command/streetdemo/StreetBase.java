/*
 * Shared helpers for street commands, working on the 16x16 block area of a chunk: search and
 * searchYInt find a column's ground height, removing one covering block of the listed kinds,
 * setBlocksOverAir and setBlocksUnderStone clear five layers above a level and fill five at and
 * below it with stone, and createRegion spans the player's chunk from y 0 to world height.
 */
package de.k.manu4021.yourgs.command.streetdemo;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.k.manu4021.yourgs.YourGS;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class StreetBase {
	
	protected StreetBase() {}
	
	protected static int searchY(int x, int z, Player p)
	{
		// Gives the y of the top ground block: ground at 64 under air makes search return 65, so
		// 64; ground at 64 with a listed block at 65 makes search return 66, the block is cleared,
		// and the result is again 64.
		return searchYInt(x, z, p)-1;
	}
	
	protected static int searchYInt(int x, int z, Player p)
	{
		int hoehe = search(x, z, p)-1;
		int ende = search(x, z, p);
		int block = p.getWorld().getBlockAt(x, hoehe, z).getTypeId();
		// snow layers, plants and torches on top are removed and not counted as ground
		if((block==78)||(block==31)||(block==32)||(block==37)||(block==38)||(block==39)||(block==40)||(block==115)||(block==83)||(block==50)||(block==76))
		{
			p.getWorld().getBlockAt(x, hoehe, z).setTypeId(0);
			return ende-1;
		}
		else
		{
			return ende;
		}
	}
	
	protected static int search(int x, int z, Player p)
	{
		int hoehe = p.getWorld().getMaxHeight()-1;
		int y=0;
		// A column of only air stops below y 0, giving 0.
		while(hoehe-y >= 0 && p.getWorld().getBlockAt(x, hoehe-y, z).getTypeId()==0)
		{
			y++;
		}
		hoehe = hoehe-y+1;
		return hoehe;
	}
	
	protected ProtectedRegion createRegion(Player p, String regName)
    {
        // Chunk coordinates times 16 give the block bounds, so chunk -2 spans x -32 to -17.
        BlockVector b1 = new BlockVector(15+(p.getLocation().getChunk().getX() * 16), 0, 15+(p.getLocation().getChunk().getZ() * 16));
        BlockVector b2 = new BlockVector(p.getLocation().getChunk().getX() * 16, p.getWorld().getMaxHeight(), p.getLocation().getChunk().getZ() * 16);
        return YourGS.getWorldHelper().createRegion(p, b1, b2, regName);
    }
	
	protected static void setBlocksOverAir(int chunkX, int startUp, int chunkZ, Player p)
	{
		int nx = (chunkX * 16);
		int nz = (chunkZ * 16);
		for(int x=nx;x<=nx+15;x++)
    	{
    		for(int y=startUp+1;y<=startUp+5;y++)
    		{
    			for(int z=nz;z<=nz+15;z++)
    			{
    				if(p.getWorld().getBlockAt(x, y, z).getType() != Material.AIR)
    				{
    					p.getWorld().getBlockAt(x, y, z).setType(Material.AIR);
    				}
    			}
    		}
    	}
	}
	
	protected static void setBlocksUnderStone(int chunkX, int startUp, int chunkZ, Player p)
	{
		int nx = (chunkX * 16);
		int nz = (chunkZ * 16);
		for(int x=nx;x<=nx+15;x++)
    	{
    		// Fills startUp and the four layers below it, five in all, e.g. 64 down to 60.
    		for(int y=startUp;y>startUp-5;y--)
    		{
    			for(int z=nz;z<=nz+15;z++)
    			{
    				if(p.getWorld().getBlockAt(x, y, z).getType() != Material.STONE)
    				{
    					p.getWorld().getBlockAt(x, y, z).setType(Material.STONE);
    				}
    			}
    		}
    	}
	}
	
}
