package ndrive;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
   public View view;
   public final HashMap values = new HashMap<>();
   public final ArrayList<androidx.transition.Transition> c = new ArrayList<>();

   public TransitionValues(View view) {
      this.view = view;
   }

   @Deprecated
   public TransitionValues() {
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof TransitionValues) {
         TransitionValues that = (TransitionValues)other;
         if(this.view == that.view && this.values.equals(that.values)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode() + this.view.hashCode() * 31;
   }

   @Override
   public final String toString() {
      String header = new StringBuilder("TransitionValues@").append(Integer.toHexString(this.hashCode())).append(":\n").toString();
      StringBuilder builder = new StringBuilder();
      builder.append(header);
      builder.append("    view = ");
      builder.append(this.view);
      builder.append("\n");
      String result = builder.toString() + "    values:";

      for(String key : (Set<String>) this.values.keySet()) {
         result = result + "    " + key + ": " + this.values.get(key) + "\n";
      }

      return result;
   }
}
