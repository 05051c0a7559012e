package ndrive;

public interface ResourceFactory {
   AppUtils instance = new AppUtils();

   bj9 create(String key, boolean flag);
}
