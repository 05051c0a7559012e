/*
 * Action without arguments or result, run when something happens (a completion, a scheduled
 * task, a click...).
 */
package ndrive;

public interface Action2 {
    void call();
}
