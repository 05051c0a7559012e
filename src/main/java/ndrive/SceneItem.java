/*
 * An item of a scene (AbstractSceneHolder is a SceneBase that is also one; FlowCollectJob checks
 * stream items against it).
 */
package ndrive;

// guess: no caller uses a member of it, so it has none
public interface SceneItem {
}
