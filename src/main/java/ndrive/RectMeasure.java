package ndrive;

import android.graphics.RectF;

public interface RectMeasure {
   float measureArea(RectF rect);
}
