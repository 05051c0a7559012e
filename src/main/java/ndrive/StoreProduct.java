/*
 * One product of the store catalogue (a map or a voice): its id, its product code, its display
 * name, and the data of its installed copy (null while it is not installed).
 */
package ndrive;

public class StoreProduct {
    public final long id;
    public final String code;
    public final String name;
    public Object localData;

    public StoreProduct(long id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public final long getId() {
        return id;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }
}
