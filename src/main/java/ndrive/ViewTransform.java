/*
 * Maps any incoming value to a future wrapping the result of binding the presenter's model to the
 * view through the adapter.
 */
package ndrive;

import android.view.View;

public final class ViewTransform implements ViewMapper {
   public final Presenter presenter;
   public final View view;
   public final ViewScope adapter;

   public ViewTransform(Presenter presenter, View view, ViewScope adapter) {
      this.presenter = presenter;
      this.view = view;
      this.adapter = adapter;
   }

   @Override
   public final ExecutableFuture wrapSingle(Object value) {
      // The incoming value is ignored, and each call binds again.
      return ResultFactory.wrap(ViewBinder.bind(this.presenter.model, this.view, this.adapter));
   }
}
