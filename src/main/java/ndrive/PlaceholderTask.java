package ndrive;

public final class PlaceholderTask extends ty5 {
}
