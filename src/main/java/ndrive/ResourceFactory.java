package ndrive;

public interface ResourceFactory {
   AppUtils instance = new AppUtils();

   FlagHandle create(String key, boolean flag);
}
