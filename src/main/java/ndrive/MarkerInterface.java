package ndrive;

public interface MarkerInterface {
}
