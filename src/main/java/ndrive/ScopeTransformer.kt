/*
 * Binds a stream to a TaskScope, so that cancelling the scope ends it.
 */
package ndrive

class ScopeTransformer<T>(private val scope: TaskScope) : ObservableTransformer2<T, T> {
    override fun transformSource(source: Observable2<T>): StreamSource<T> = scope.bind(source)
}
