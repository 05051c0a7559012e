/*
 * KeyValueSource over any object: its bean properties / fields as named extras and their values
 * (the URI-template library's DefaultVarExploder).
 */
package ndrive;

import com.damnhandy.uri.template.DefaultVarExploder;
import java.util.Map;

public class ObjectKeyValueSource extends DefaultVarExploder implements KeyValueSource {
    public ObjectKeyValueSource(Object source) {
        super(source);
    }

    @Override
    public Map<String, Object> getExtras() {
        return getNameValuePairs();
    }
}
