/*
 * The signed-in user as the request steps of TaskMapper (kinds 2 and the JSON post, which no caller
 * builds) receive it; they use no member of it.
 */
package ndrive;

public class CachedUser {
}
