/*
 * Holds the nested Action callback, a run method with no arguments and no result.
 */
package ndrive;

public interface Listeners {
    interface Action{
        void run() ;
    }
}
