/*
 * Names of the store offer groups as the catalogue writes them in an offer's "group": 1 no group
 * (empty name), 2 a main offer, 3 an extra offered beside the main ones.
 */
package ndrive;

public final class GroupTypes {
    private GroupTypes() {
    }

    /** Valid groups run from 1 to 3; any other value throws NullPointerException. */
    public static String getGroupName(int group) {
        switch (group) {
            case 1:
                return "";
            case 2:
                return "main";
            case 3:
                return "extra";
            default:
                throw null;
        }
    }
}
