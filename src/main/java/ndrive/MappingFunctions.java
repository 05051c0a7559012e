/*
 * Bundles nine one-argument mappings selected by kind, and the shared constants cover kinds 0 to
 * 8. Kinds 0 to 7 have their own cases. Kind 8, and any kind outside 0 to 7, falls past the switch
 * to the map entries conversion. The cases range from simple field reads to a flat-mapped task
 * over an integer span and labeled simulation preset items.
 */
package ndrive;

import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import com.sysator.ui.navigation.NavigationFragment;

import java.util.List;
import java.util.Map;

public final class MappingFunctions implements ManeuverMapper {
    public static final MappingFunctions TO_LIST = new MappingFunctions(0);
    public static final MappingFunctions TO_STATE = new MappingFunctions(1);
    public static final MappingFunctions TO_ID = new MappingFunctions(2);
    public static final MappingFunctions TO_SPAN = new MappingFunctions(3);
    public static final MappingFunctions TO_REGION = new MappingFunctions(4);
    public static final MappingFunctions TO_INVERSE = new MappingFunctions(5);
    public static final MappingFunctions TO_ERROR = new MappingFunctions(6);
    public static final MappingFunctions TO_DESCRIPTOR = new MappingFunctions(7);
    public static final MappingFunctions TO_MAP = new MappingFunctions(8);
    public final int kind;

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 7: {
                Throwable throwable = (Throwable)object;
                int n = Observable2.BUFFER_SIZE;
                // Any error maps to the shared empty task instead of being passed on.
                return EmptyTask.INSTANCE;
            }
            case 6: {
                Boolean flag = (Boolean)object;
                KProperty<Object>[] properties = NavigationFragment.DELEGATED_PROPERTIES;
                // Inverts the flag, so true gives false.
                return !flag.booleanValue();
            }
            case 5: {
                RouteInfo routeInfo = (RouteInfo)object;
                return routeInfo.summary();
            }
            case 4: {
                int n;
                RegionRequest request = (RegionRequest)object;
                // Builds a task over IntSpan(0, 16) and flat-maps each element through a
                // RegionMapper bound to this request, with Task.BUFFER_SIZE for both size
                // arguments.
                Observable2 task = TaskFactory.fromRange(new IntRange(0, 16));
                RegionMapper mapper = new RegionMapper(request, 8);
                n = Observable2.BUFFER_SIZE;
                return task.flatMap(mapper, false, n, n);
            }
            case 3: {
                NavigationState state = (NavigationState)object;
                return new DataPair<>(state.route, state.progress);
            }
            case 2: {
                Measurement measurement = (Measurement)object;
                return measurement.value();
            }
            case 1: {
                SimulationPreset preset = (SimulationPreset)object;
                Integer n;
                // Randomized presets get a value picked from IntSpan(1, 9); other presets pass
                // null.
                if (preset.randomized) {
                    IntRange span = new IntRange(1, 9);
                    RandomSource.Default random = RandomSource.DEFAULT;
                    n = RangeRandom.pick(span);
                } else {
                    n = null;
                }
                // The label is the preset name, then " | ", then the described speed, so a preset
                // named FAST gives "FAST | " followed by its speed text.
                String label = preset.name() + " | " + Formatting.describe(preset.speed);
                // The position value is the ordinal times 100, so the preset with ordinal 2 gets
                // 200.0.
                return PresetItem.create(preset, n, preset.ordinal() * 100.0F, label);
            }
            case 0: {
                List list = (List)object;
                ItemList items = ItemLists.EMPTY;
                // Wraps the incoming list in a new ListSnapshot.
                return new ListSnapshot<>(list);
            }
        }
        // Reached for kind 8 and for any kind outside 0 to 7.
        Map map = (Map)object;
        return MapUtils.entriesOf(map);
    }

    public MappingFunctions(int n) {
        this.kind = n;
    }
}
