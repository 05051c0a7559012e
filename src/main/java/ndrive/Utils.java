/*
 * Small static helpers for building strings, a fixed service lookup, and tables that map codes to
 * names.
 */
package ndrive;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final  class Utils
{

    /**
     * paramInt is only the initial capacity; the four strings are appended in order.
     */
    public static StringBuilder newBuilder(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4)
    {
        return new StringBuilder(paramInt).append(paramString1).append(paramString2).append(paramString3).append(paramString4);
    }

    public static String appendTo(StringBuilder paramStringBuilder,int paramInt,String paramString)
    {
        // Returns the builder's whole text, not just the appended part, and leaves the builder
        // extended.
        paramStringBuilder.append(paramInt).append(paramString);
        return paramStringBuilder.toString();
    }

    /** The two strings joined, first then second. */
    public static String concat(String first, String second)
    {
        return new StringBuilder().append(first).append(second).toString();
    }

    /**
     * The long is appended in decimal right after the string, so (id, 42) gives id42.
     */
    public static String concat(String paramString,long paramLong)
    {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(paramString).append(paramLong);
        return localStringBuilder.toString();
    }

    public static Iterator<MainDispatcherFactory> loadServices()
    {
    try
    {
      // Always yields a single AndroidDispatcherFactory; anything thrown while building it becomes a
      // ServiceConfigurationError.
      return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
    }
    catch (Throwable localThrowable)
    {
      throw new ServiceConfigurationError(localThrowable.getMessage(), localThrowable);
    }

    }

    public static String directionName(int paramInt)
    {
        // Codes outside 1 to 4 return the four-letter text null, not a null reference.
        String str = "null";
        switch(paramInt){
            default:
                return str;
            case 1:
                return "NONE";
            case 2:
                return "TOWARDS";
            case 3:
                return "BRANCH";
            case 4:
                return "EXIT";
        }

    }

    public static String curveName(int paramInt)
    {
        // Codes outside 1 to 3 likewise return the text null.
        String str = "null";
        switch(paramInt){
            default:
                return str;
            case 1:
                return "NIST_P256";
            case 2:
                return "NIST_P384";
            case 3:
                return "NIST_P521";
        }

    }
}
