package ndrive

/**
 * Abstract base implementing [SceneBase] and [SceneItem].
 */
abstract class AbstractSceneHolder : SceneBase, SceneItem
