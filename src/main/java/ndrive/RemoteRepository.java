/*
 * Repository contract in which every operation takes a Continuation and returns an untyped Object,
 * covering item updates, syncing, settings, requests and deletion by id.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public interface RemoteRepository extends BaseRepository {
   Object updateItem(DocState item, RequestOptions request, Continuation cont);

   Object syncAll(Continuation cont);

   Object refreshAll(Continuation cont);

   Object saveSettings(SettingsData configUpdate, Continuation cont);

   Object sendRequest(CompositeKey body, Continuation cont);

   Object deleteById(long id, Continuation cont);

   Object fetchDetails(Continuation cont);

   Object fetchItems(DocState query, RequestOptions request, Continuation cont);
}
