package ndrive;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.evernote.android.state.StateSaver;

public class BaseInflatedFrameLayout extends FrameLayout {
   public static final int NO_LAYOUT = 0;

   public BaseInflatedFrameLayout(Context context) {
      super(context);
      this.init((AttributeSet)null, 0, 0);
   }

   public BaseInflatedFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init(attrs, 0, 0);
   }

   public BaseInflatedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.init(attrs, defStyleAttr, defStyleRes);
   }

   public final <T> Observable.Transformer<T, T> bindToLifecycle() {
      Observable observable = Observable.create(new DetachedStateSource(this));
      return new LifecycleTransformer<>(observable);
   }

   public void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      this.refreshState();
      int layout = this.getLayout();
      if(layout > 0) {
         LayoutInflater.from(this.getContext()).inflate(layout, this);
         ButterKnife.bind(this, this);
      }

   }

   @Override
   public void onAttachedToWindow() {
      this.refreshState();
      super.onAttachedToWindow();
   }

   @Override
   public void onDetachedFromWindow() {
      this.refreshState();
      super.onDetachedFromWindow();
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      this.refreshState();
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      this.refreshState();
      super.onLayout(changed, left, top, right, bottom);
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      this.refreshState();
      super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state));
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      this.refreshState();
      return StateSaver.saveInstanceState(this, super.onSaveInstanceState());
   }

   public void refreshState() {
   }

   public int getLayout() {
      return 0;
   }
}
