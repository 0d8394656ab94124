/*
 * Lays a fixed 16 by 16 street pattern over one chunk in two passes of block writes. It then
 * registers regions for the chunk and hands the area to the base class for filling above and
 * below. The constructor resolves the player's block argument into a Material once, and
 * createStreetNorth refuses to build when that is null. Before writing, createStreetNorth compares
 * the heights StreetBase's searchY reports at the chunk's four corner columns and moves the b1/c1
 * origin to the lowest one, so every later searchY(b1, c1) call samples that corner. It writes one
 * layer from legacy ids and the stored material, then a second layer of ids, then makes the region
 * and fill calls.
 */
package de.k.manu4021.yourgs.command.streetdemo;

import de.k.manu4021.yourgs.YourGS;

import org.bukkit.Material;
import org.bukkit.entity.Player;

/**
 * Each instance holds one resolved material and can build any number of chunks with it.
 * createStreetNorth reads the field but never changes it. The height lookups, region creation and
 * fill helpers it calls are inherited from StreetBase.
 */
public class StreetNorths extends StreetBase {
	/**
	 * Material for the lanes of the pattern; for example, columns 4, 5, 12 and 13 of the first
	 * layer are made entirely of it. It is set once in the constructor, and null means the
	 * argument matched nothing, so the build step refuses to run.
	 */
	private Material blockMaterial;
	/**
	 * For any non-null string a bad argument does not throw here. A NumberFormatException from the
	 * numeric parse is caught and turned into a name lookup, so both digits and a material name
	 * reach a lookup. The only sign of failure is a null field, which is checked later when
	 * building.
	 */
	public StreetNorths(String blockType) {
		try {
			// A numeric argument is read as a legacy block id; any other text falls through to a
			// lookup by material name. Either lookup yields null when nothing matches; that null
			// is stored, and createStreetNorth then builds nothing.
			this.blockMaterial = Material.getMaterial(Integer.valueOf(blockType));
		}
		catch(NumberFormatException e) {
			// Reached for every non-numeric string and also for numeric text too large for an int,
			// such as "99999999999". That text then matches no material name and leaves the field
			// null. The string is handed on unchanged, with no trimming or case change here.
			this.blockMaterial = Material.getMaterial(blockType);
		}
	}
	/**
	 * Builds the street on the chunk given in chunk coordinates, which are multiplied by 16 into
	 * block coordinates below, in the player's current world. The player is both the source of the
	 * world and the receiver of the usage message. The annotation covers the legacy numeric
	 * setTypeId calls that make up most of the body. The height for each write is whatever searchY
	 * returns for the chosen corner at that moment, asked again on every call rather than held in
	 * a local.
	 */
	@SuppressWarnings("deprecation")
	public void createStreetNorth(int chunkX, int chunkZ, Player player){
		// Guard for a failed lookup in the constructor: without it every
		// setType(this.blockMaterial) call below would be handed null. Returning here also skips
		// both createRegion calls and the fill steps, so a bad argument writes nothing to the
		// world.
		if(this.blockMaterial == null) {
			// §c is a chat colour code; the usage text goes only to the player who ran the
			// command.
			player.sendMessage("§cUsage: /gs street [block]");
			return;
		}
		// Block coordinates for the chunk's sixteen columns and rows are bN = chunkX*16 + (N-1)
		// and cN = chunkZ*16 + (N-1). For example, chunkX = 2 and chunkZ = -1 give b1 = 32, b16 =
		// 47, c1 = -16, c16 = -1. The product stays correct for negative chunks: chunk -1 spans
		// blocks -16 to -1. Only the four corner values b1, b16, c1 and c16 are reassigned below;
		// b2 to b15 and c2 to c15 keep these values for the whole method.
		int b1 = chunkX * 16, b16 = ((chunkX * 16)+15), b2 = ((chunkX * 16)+1), b3 = ((chunkX * 16)+2), b4 = ((chunkX * 16)+3),
				b5 = ((chunkX * 16)+4), b6 = ((chunkX * 16)+5), b7 = ((chunkX * 16)+6), b8 = ((chunkX * 16)+7), b9 = ((chunkX * 16)+8), b10 = ((chunkX * 16)+9), b11 = ((chunkX * 16)+10),
				b12 = ((chunkX * 16)+11), b13 = ((chunkX * 16)+12), b14 = ((chunkX * 16)+13), b15 = ((chunkX * 16)+14), c1 = chunkZ * 16, c16 = ((chunkZ * 16)+15), c2 = (1 + (chunkZ * 16)),
				c3 = (2 + (chunkZ * 16)), c4 = (3 + (chunkZ * 16)), c5 = (4 + (chunkZ * 16)), c6 = (5 + (chunkZ * 16)), c7 = (6 + (chunkZ * 16)), c8 = (7 + (chunkZ * 16)), c9 = (8 + (chunkZ * 16)),
				c10 = (9 + (chunkZ * 16)), c11 = (10 + (chunkZ * 16)), c12 = (11 + (chunkZ * 16)), c13 = (12 + (chunkZ * 16)), c14 = (13 + (chunkZ * 16)), c15 = (14 + (chunkZ * 16));
		//wenn Block 1/1 am niedrigsten liegt dann
		if((this.searchY(b1, c1, player)<=this.searchY(b1, c16, player)) && (this.searchY(b1, c1, player)<=this.searchY(b16, c1, player)) && (this.searchY(b1, c1, player)<=this.searchY(b16, c16, player))) {
			// Startpunkt
			b1 = (chunkX * 16);
			// This first test wins ties because each comparison uses <=. On flat ground, where all
			// four corner heights are equal, this branch runs and the coordinates keep their
			// declared values. Every comparison calls searchY again instead of reusing an earlier
			// result, so a single test may query the same corner several times.
			c1 = (chunkZ * 16);
		}
		//wenn Block 1/16 am niedrigsten liegt dann
		else if((this.searchY(b1, c16, player)<=this.searchY(b1, c1, player)) && (this.searchY(b1, c16, player)<=this.searchY(b16, c1, player)) && (this.searchY(b1, c16, player)<=this.searchY(b16, c16, player))){
			//Startpunkt
			b1 = (chunkX * 16);
			// Lowest at the far-z corner: c1 and c16 trade values so that (b1, c1) now names that
			// corner. Only the end rows swap, and c2 to c15 keep ascending order. With chunkZ =
			// -1, c1 becomes -1 and c16 becomes -16.
			c1 = ((chunkZ * 16) + 15);
			// c16 must take the old c1 value. Otherwise both c1 and c16 would be chunkZ*16+15, the
			// row at chunkZ*16 would get no blocks, and the far row would be written twice.
			c16 = (chunkZ * 16);
		}
		//wenn Block 16/16 am niedrigsten liegt dann
		else if((this.searchY(b16, c16, player)<=this.searchY(b1, c1, player)) && (this.searchY(b16, c16, player)<=this.searchY(b16, c1, player)) && (this.searchY(b16, c16, player)<=this.searchY(b1, c16, player))){
			//Startpunkt
			b1 = ((chunkX * 16) + 15);
			// Lowest at the far corner on both axes, so both end columns and both end rows trade
			// places. With chunkX = 2 and chunkZ = -1 this gives b1 = 47, b16 = 32, c1 = -1, c16 =
			// -16, while b2 to b15 stay 33 to 46.
			c1 = ((chunkZ * 16) + 15);
			c16 = (chunkZ * 16);
			// As with the row swap, b16 must take the old b1 value, or the x = chunkX*16 column
			// would be skipped and x = chunkX*16+15 written twice.
			b16 = (chunkX * 16);
		}
		//wenn Block 16/1 am niedrigsten liegt dann
		else if((this.searchY(b16, c1, player)<=this.searchY(b1, c1, player)) && (this.searchY(b16, c1, player)<=this.searchY(b16, c1, player)) && (this.searchY(b16, c1, player)<=this.searchY(b16, c16, player))){
			//Startpunkt
			b1 = ((chunkX * 16) + 15);
			// Lowest at the far-x corner: only the end columns swap, and the rows keep their
			// declared values. If none of the four tests matches, all coordinates stay as declared
			// and (b1, c1) remains the near corner.
			c1 = (chunkZ * 16);
			// Same pairing rule as the row swaps: b16 takes the old b1 so that every x from
			// chunkX*16 to chunkX*16+15 is still covered exactly once.
			b16 = (chunkX * 16);
		}
		
		//Die Würfel werden auf den übereinstimmenden Koordinaten gesetzt...
		
		//Säule an x = 1
		player.getWorld().getBlockAt(b1, searchYInt(b1, c1, player), c1).setTypeId(17);
		// Only two writes in the method take their height from searchYInt: the first block of this
		// column and the first block of the second layer. Every other write, this one included,
		// uses searchY. Both are called with the same (b1, c1) corner, so every block in a layer
		// is meant to sit at one height taken from the lowest corner.
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c2).setTypeId(17);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c3).setTypeId(17);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c4).setTypeId(17);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c5).setTypeId(17);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c6).setTypeId(17);
		// Column 1 is symmetric about its middle: rows 1–6 and 11–16 get id 17, rows 7 and 10 get
		// id 155, and rows 8 and 9 get the chosen material. Column 16 repeats it exactly, and each
		// pair of columns N and 17-N matches in both layers. So the corner swaps above change
		// where the height is sampled but not the pattern laid out.
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c7).setTypeId(155);
		// Rows 8 and 9 are the only cells of column 1 that use the chosen material. setType takes
		// the Material directly, and the null guard at the top is what keeps this argument
		// non-null.
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c10).setTypeId(155);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c11).setTypeId(17);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c12).setTypeId(17);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c13).setTypeId(17);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c14).setTypeId(17);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c15).setTypeId(17);
		// Last row of column 1. After the far-z or far-corner swap, c16 holds chunkZ*16, so this
		// write lands on the chunk's low-z edge.
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c16).setTypeId(17);
		
		//Säule an x = 2
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c1).setTypeId(155);
		// Column 2 has id 155 on rows 1–6 and 11–16 and the chosen material on rows 7–10. Its
		// material band is two rows wider than column 1's.
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c2).setTypeId(155);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c3).setTypeId(155);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c4).setTypeId(155);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c5).setTypeId(155);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c6).setTypeId(155);
		// Start of column 2's material band at row 7, the row where column 1 had id 155. The band
		// therefore widens by one row on each side from column 1 to column 2.
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c7).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c10).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c11).setTypeId(155);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c12).setTypeId(155);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c13).setTypeId(155);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c14).setTypeId(155);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c15).setTypeId(155);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c16).setTypeId(155);
		
		//Säule an x = 3
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c1).setTypeId(155);
		// Column 3 widens the material band again, to rows 6–11, with id 155 on the five rows at
		// each end.
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c2).setTypeId(155);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c3).setTypeId(155);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c4).setTypeId(155);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c5).setTypeId(155);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c6).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c7).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c10).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c11).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c12).setTypeId(155);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c13).setTypeId(155);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c14).setTypeId(155);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c15).setTypeId(155);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c16).setTypeId(155);

		//Säule an x = 4
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c1).setType(this.blockMaterial);
		// Columns 4 and 5 are the chosen material on all sixteen rows. Together with columns 12
		// and 13 they form the two full-length material lanes of the pattern.
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c2).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c3).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c4).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c5).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c6).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c7).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c10).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c11).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c12).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c13).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c14).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c15).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c16).setType(this.blockMaterial);
		
		//Säule an x = 5
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c1).setType(this.blockMaterial);
		// Column 5 repeats column 4 row for row, which makes each full-length lane two blocks
		// wide.
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c2).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c3).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c4).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c5).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c6).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c7).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c10).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c11).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c12).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c13).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c14).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c15).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c16).setType(this.blockMaterial);
		
		//Säule an x = 6
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c1).setTypeId(155);
		// Columns 6 and 7 are id 155 on every row. They separate the lane at columns 4–5 from the
		// centre columns 8 and 9, and columns 10 and 11 do the same on the other side.
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c2).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c3).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c4).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c5).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c6).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c7).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c8).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c9).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c10).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c11).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c12).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c13).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c14).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c15).setTypeId(155);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c16).setTypeId(155);
		
		//Säule an x = 7
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c1).setTypeId(155);
		// Column 7 repeats column 6 exactly; no cell in it uses the chosen material.
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c2).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c3).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c4).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c5).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c6).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c7).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c8).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c9).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c10).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c11).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c12).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c13).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c14).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c15).setTypeId(155);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c16).setTypeId(155);
		
		//Säule an x = 8
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c1).setTypeId(89);
		// Column 8 has id 17 on rows 2–7 and 10–15, broken by id 89 at rows 8 and 9. Rows 1 and 16
		// also get 89, so the centre line carries id 89 at both ends and in its middle.
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c2).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c3).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c4).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c5).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c6).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c7).setTypeId(17);
		// This is the middle pair of the centre line. Column 9 repeats the same ids on the same
		// rows, so the four id 89 cells at rows 8–9 sit at the exact centre of the chunk.
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c8).setTypeId(89);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c9).setTypeId(89);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c10).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c11).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c12).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c13).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c14).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c15).setTypeId(17);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c16).setTypeId(89);
		
		//Säule an x = 9
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c1).setTypeId(89);
		// Column 9 is identical to column 8; together they are the two-block centre line.
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c2).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c3).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c4).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c5).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c6).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c7).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c8).setTypeId(89);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c9).setTypeId(89);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c10).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c11).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c12).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c13).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c14).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c15).setTypeId(17);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c16).setTypeId(89);
		
		//Säule an x = 10
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c1).setTypeId(155);
		// Columns 10 and 11 mirror columns 7 and 6, with id 155 on all sixteen rows.
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c2).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c3).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c4).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c5).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c6).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c7).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c8).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c9).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c10).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c11).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c12).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c13).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c14).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c15).setTypeId(155);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c16).setTypeId(155);
		
		//Säule an x = 11
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c1).setTypeId(155);
		// Column 11 is the last all-155 column; the material lane resumes at column 12.
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c2).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c3).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c4).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c5).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c6).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c7).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c8).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c9).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c10).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c11).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c12).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c13).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c14).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c15).setTypeId(155);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c16).setTypeId(155);
		
		//Säule an x = 12
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c1).setType(this.blockMaterial);
		// Columns 12 and 13 mirror columns 5 and 4 and form the second full-length material lane.
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c2).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c3).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c4).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c5).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c6).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c7).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c10).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c11).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c12).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c13).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c14).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c15).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c16).setType(this.blockMaterial);
		
		//Säule an x = 13
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c1).setType(this.blockMaterial);
		// Column 13 is identical to column 12, so this lane matches the two-block width of the one
		// at columns 4–5.
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c2).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c3).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c4).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c5).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c6).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c7).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c10).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c11).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c12).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c13).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c14).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c15).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c16).setType(this.blockMaterial);
		
		//Säule an x = 14
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c1).setTypeId(155);
		// Column 14 mirrors column 3, with material on rows 6–11 and id 155 on the remaining ten
		// rows.
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c2).setTypeId(155);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c3).setTypeId(155);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c4).setTypeId(155);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c5).setTypeId(155);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c6).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c7).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c10).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c11).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c12).setTypeId(155);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c13).setTypeId(155);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c14).setTypeId(155);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c15).setTypeId(155);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c16).setTypeId(155);
		
		//Säule an x = 15
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c1).setTypeId(155);
		// Column 15 mirrors column 2, with material on rows 7–10 and id 155 on rows 1–6 and 11–16.
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c2).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c3).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c4).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c5).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c6).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c7).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c10).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c11).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c12).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c13).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c14).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c15).setTypeId(155);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c16).setTypeId(155);
		
		//Säule an x = 16
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c1).setTypeId(17);
		// Column 16 mirrors column 1. When the far-corner or far-x branch ran, b16 holds
		// chunkX*16, so this column lands on the chunk's low-x edge.
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c2).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c3).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c4).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c5).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c6).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c7).setTypeId(155);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c8).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c9).setType(this.blockMaterial);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c10).setTypeId(155);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c11).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c12).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c13).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c14).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c15).setTypeId(17);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c16).setTypeId(17);
		
		//Blätter an x = 1
		player.getWorld().getBlockAt(b1, searchYInt(b1, c1, player), c1).setTypeId(18);
		// The second pass starts with the block above. It targets the same x and z values and
		// calls searchY with the same (b1, c1) corner as the first pass, with no offset added. Its
		// height relative to the first layer therefore depends only on what searchY returns now,
		// after all of the first layer's writes have been made.
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c2).setTypeId(18);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c3).setTypeId(18);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c4).setTypeId(18);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c5).setTypeId(18);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c6).setTypeId(18);
		// In column 1 of this layer, id 18 sits on the rows that had id 17 in the first pass, id
		// 44 at rows 7 and 10, and id 0 at rows 8 and 9. Each row keeps the split it had below.
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c7).setTypeId(44);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c10).setTypeId(44);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c11).setTypeId(18);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c12).setTypeId(18);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c13).setTypeId(18);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c14).setTypeId(18);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c15).setTypeId(18);
		player.getWorld().getBlockAt(b1, searchY(b1, c1, player), c16).setTypeId(18);
		
		//Blätter an x = 2
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c1).setTypeId(44);
		// Column 2 has id 44 on rows 1–6 and 11–16 and id 0 on rows 7–10. These match exactly the
		// rows that got id 155 and the material in column 2 of the first pass.
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c2).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c3).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c4).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c5).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c6).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c11).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c12).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c13).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c14).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c15).setTypeId(44);
		player.getWorld().getBlockAt(b2, searchY(b1, c1, player), c16).setTypeId(44);
		
		//Blätter an x = 3
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c1).setTypeId(0);
		// Columns 3 to 6 get id 0 on all sixteen rows in this layer. That spans both the full
		// material lane and the id 155 columns of the first layer.
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c2).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c3).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c4).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c5).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c6).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c11).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c12).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c13).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c14).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c15).setTypeId(0);
		player.getWorld().getBlockAt(b3, searchY(b1, c1, player), c16).setTypeId(0);
		
		//Blätter an x = 4
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c1).setTypeId(0);
		// Column 4 is id 0 throughout, like columns 3, 5 and 6 of this layer.
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c2).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c3).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c4).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c5).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c6).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c11).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c12).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c13).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c14).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c15).setTypeId(0);
		player.getWorld().getBlockAt(b4, searchY(b1, c1, player), c16).setTypeId(0);
		
		//Blätter an x = 5
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c1).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c2).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c3).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c4).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c5).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c6).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c11).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c12).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c13).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c14).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c15).setTypeId(0);
		player.getWorld().getBlockAt(b5, searchY(b1, c1, player), c16).setTypeId(0);
		
		//Blätter an x = 6
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c1).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c2).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c3).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c4).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c5).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c6).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c11).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c12).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c13).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c14).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c15).setTypeId(0);
		player.getWorld().getBlockAt(b6, searchY(b1, c1, player), c16).setTypeId(0);
		
		//Blätter an x = 7
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c1).setTypeId(44);
		// Column 7 is id 44 on every row, as is column 10. These two columns flank the centre
		// columns in this layer.
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c2).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c3).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c4).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c5).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c6).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c7).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c8).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c9).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c10).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c11).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c12).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c13).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c14).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c15).setTypeId(44);
		player.getWorld().getBlockAt(b7, searchY(b1, c1, player), c16).setTypeId(44);
		
		//Blätter an x = 8
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c1).setTypeId(44);
		// In centre columns 8 and 9, id 44 is at rows 1 and 16 and id 18 covers rows 2–15. The id
		// 89 cells at rows 8 and 9 in the first layer fall inside the id 18 run here.
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c2).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c3).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c4).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c5).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c6).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c7).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c8).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c9).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c10).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c11).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c12).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c13).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c14).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c15).setTypeId(18);
		player.getWorld().getBlockAt(b8, searchY(b1, c1, player), c16).setTypeId(44);
		
		//Blätter an x = 9
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c1).setTypeId(44);
		// Column 9 of this layer repeats column 8 row for row.
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c2).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c3).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c4).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c5).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c6).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c7).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c8).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c9).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c10).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c11).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c12).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c13).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c14).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c15).setTypeId(18);
		player.getWorld().getBlockAt(b9, searchY(b1, c1, player), c16).setTypeId(44);
		
		//Blätter an x = 10
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c1).setTypeId(44);
		// Column 10 repeats column 7, with id 44 on all rows.
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c2).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c3).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c4).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c5).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c6).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c7).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c8).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c9).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c10).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c11).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c12).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c13).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c14).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c15).setTypeId(44);
		player.getWorld().getBlockAt(b10, searchY(b1, c1, player), c16).setTypeId(44);
		
		//Blätter an x = 11
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c1).setTypeId(0);
		// Columns 11 to 14 mirror columns 6 to 3 of this layer, with id 0 on every row.
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c2).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c3).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c4).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c5).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c6).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c11).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c12).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c13).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c14).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c15).setTypeId(0);
		player.getWorld().getBlockAt(b11, searchY(b1, c1, player), c16).setTypeId(0);
		
		//Blätter an x = 12
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c1).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c2).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c3).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c4).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c5).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c6).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c11).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c12).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c13).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c14).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c15).setTypeId(0);
		player.getWorld().getBlockAt(b12, searchY(b1, c1, player), c16).setTypeId(0);
		
		//Blätter an x = 13
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c1).setTypeId(0);
		// Column 13 is id 0 throughout, matching its mirror, column 4.
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c2).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c3).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c4).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c5).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c6).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c11).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c12).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c13).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c14).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c15).setTypeId(0);
		player.getWorld().getBlockAt(b13, searchY(b1, c1, player), c16).setTypeId(0);
		
		//Blätter an x = 14
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c1).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c2).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c3).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c4).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c5).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c6).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c11).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c12).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c13).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c14).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c15).setTypeId(0);
		player.getWorld().getBlockAt(b14, searchY(b1, c1, player), c16).setTypeId(0);
		
		//Blätter an x = 15
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c1).setTypeId(44);
		// Column 15 mirrors column 2 of this layer, with id 44 on the end rows and id 0 on rows
		// 7–10.
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c2).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c3).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c4).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c5).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c6).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c7).setTypeId(0);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c10).setTypeId(0);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c11).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c12).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c13).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c14).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c15).setTypeId(44);
		player.getWorld().getBlockAt(b15, searchY(b1, c1, player), c16).setTypeId(44);
		
		//Blätter an x = 16
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c1).setTypeId(18);
		// Column 16 mirrors column 1 of this layer. It holds the last block writes before the
		// region calls.
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c2).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c3).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c4).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c5).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c6).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c7).setTypeId(44);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c8).setTypeId(0);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c9).setTypeId(0);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c10).setTypeId(44);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c11).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c12).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c13).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c14).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c15).setTypeId(18);
		player.getWorld().getBlockAt(b16, searchY(b1, c1, player), c16).setTypeId(18);
		
		// The region name is the regionName setting from the user config with "_street_2N"
		// appended, used as a String.format pattern. Chunk X, chunk Z and world name fill whatever
		// format specifiers the setting holds, in that order, and String.format ignores any extra
		// arguments. The chunk comes from the player's current location rather than the
		// chunkX/chunkZ parameters, so the two agree only when the player stands in the built
		// chunk.
		this.createRegion(player, String.format(YourGS.getUserConfig().getSetting("regionName") + "_street_2N", player.getLocation().getChunk().getX(), player.getLocation().getChunk().getZ(), player.getWorld().getName()));
		// A second region for the same chunk and world that differs only in the suffix "_street".
		// createRegion receives the "_street_2N" name first, then this one.
		this.createRegion(player, String.format(YourGS.getUserConfig().getSetting("regionName") + "_street", player.getLocation().getChunk().getX(), player.getLocation().getChunk().getZ(), player.getWorld().getName()));
		// The fill steps run last, after all block writes and both region calls. setBlocksOverAir
		// receives chunk coordinates rather than block coordinates, together with the y that
		// searchY returns at this point for the chosen corner.
		this.setBlocksOverAir(chunkX, this.searchY(b1, c1, player), chunkZ, player);
		// Same chunk, with a y two below the current searchY result for the chosen corner; for
		// example, a result of 64 passes 62.
		this.setBlocksUnderStone(chunkX, ((this.searchY(b1, c1, player))-2), chunkZ, player);
	}
}
