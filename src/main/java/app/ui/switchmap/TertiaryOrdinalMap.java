/*
 * Holds a third copy of the same table: position 3 maps to 1, position 1 to 7, and any position
 * past 6 keeps the default 0.
 */
package app.ui.switchmap;

import com.google.protobuf.GeneratedMessageLite;

public final class TertiaryOrdinalMap {
    
    // Switch lookup table: maps a constant's position to its case number.
    public static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    
    static {
		// Seven enum constants are needed for these fixed index stores to stay in bounds.
		try {
			ordinalMap[3] = 1;
		} catch(NoSuchFieldError e) {}
		
		try {
			ordinalMap[4] = 2;
		} catch(NoSuchFieldError e) {}
		
		try {
			ordinalMap[2] = 3;
		} catch(NoSuchFieldError e) {}
		
		try {
			ordinalMap[5] = 4;
		} catch(NoSuchFieldError e) {}
		
		try {
			ordinalMap[6] = 5;
		} catch(NoSuchFieldError e) {}
		
		try {
			ordinalMap[0] = 6;
		} catch(NoSuchFieldError e) {}
		
		try {
			ordinalMap[1] = 7;
		} catch(NoSuchFieldError e) {}
	}
	
}
