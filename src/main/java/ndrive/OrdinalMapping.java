/*
 * Lookup table filled once during class initialization that maps positions 1 to 4 to 3, 1, 4 and
 * 2, leaving every other slot at 0.
 */
package ndrive;

public final class OrdinalMapping{
    /**
     * The table's length comes from ArrayUtils.values(6) and must be greater than 4. Otherwise the
     * stores below throw ArrayIndexOutOfBoundsException, which the catch blocks do not handle, and
     * class initialization fails.
     */
    public static final int[] ordinalMap = new int[ArrayUtils.values(6).length];
    
    static{
        try{
            ordinalMap[2] = 1;
        }catch(NoSuchFieldError ignored){
        }
        try{
            ordinalMap[4] = 2;
        }catch(NoSuchFieldError ignored){
        }
        try{
            ordinalMap[1] = 3;
        }catch(NoSuchFieldError ignored){
        }
        try{
            ordinalMap[3] = 4;
        }catch(NoSuchFieldError ignored){
        }
    }
}
