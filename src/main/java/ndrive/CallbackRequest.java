/*
 * Request contract whose typed result reaches a Callback through either onSuccess or onError.
 */
package ndrive;

import com.bumptech.glide.Priority;

public interface CallbackRequest<T> {
   CacheSource getResponse();
   Class<T> getTypeClass();

   void cancel();

   void execute();

   /**
    * The callback may accept any supertype of T.
    */
   void load(Priority options, CallbackRequest.Callback<? super T> callback);

   public interface Callback<T> {
      void onSuccess(T result);

      void onError(Exception error);
   }
}
