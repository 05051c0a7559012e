/*
 * The presenter factory of a fragment annotated with @RequiresPresenter: builds a new instance of
 * the named presenter class through its no-argument constructor.
 */
package ndrive;

public final class ClassPresenterFactory extends SettingsSerializer {
    public final Class<?> presenterClass;

    public ClassPresenterFactory(Class<?> presenterClass) {
        this.presenterClass = presenterClass;
    }

    @Override
    public final BasePresenter createPrimaryTask() {
        try {
            return (BasePresenter) presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
