package ndrive;

/**
 * Empty marker interface; it declares no methods, so implementing it only adds the type.
 */
public interface Tagged { }
