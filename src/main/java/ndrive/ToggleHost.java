/*
 * Owner of a checked state that ToggleClickListener sets on click.
 */
package ndrive;

public interface ToggleHost {

    void setChecked(boolean checked);
}
