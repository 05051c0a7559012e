/*
 * Mutable holder for four nullable edge values; each stays null until it is set.
 */
package ndrive;

public final class IntBounds {
    public Integer top ;
    public Integer left;
    public Integer bottom;
    public Integer right;

    public IntBounds(){
    }

}
