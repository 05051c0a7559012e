/*
 * Declares a settings facade with one accessor per option group. Each accessor returns a small
 * nested interface of queries, and ActionOptions is the only one with a command. The nested
 * interfaces state shapes only, so no ranges, defaults or relations between members are enforced
 * here. Several groups have identical members, such as ActiveFlag, AllowedFlag and CheckedFlag
 * with one boolean each, yet they are separate types, so callers must pick the accessor, not just
 * the shape.
 */
package ndrive

interface AppSettings {
   fun boundsProvider(): BoundsProvider

   fun activeFlag(): ActiveFlag

   fun labelOptions(): LabelOptions

   fun modeOptions(): ModeOptions

   fun countProvider(): CountProvider

   fun titleOptions(): TitleOptions

   fun countOptions(): CountOptions

   fun indexProvider(): IndexProvider

   fun metricsProvider(): MetricsProvider

   fun visibilityFlag(): VisibilityFlag

   fun listProvider(): ListProvider

   fun textProvider(): TextProvider

   fun idProvider(): IdProvider

   fun togglePair(): TogglePair

   fun sizeProvider(): SizeProvider

   fun pairProvider(): PairProvider

   fun rangeProvider(): RangeProvider

   fun behaviorFlags(): BehaviorFlags

   fun priorityProvider(): PriorityProvider

   fun nightModeFlag(): NightModeFlag

   fun allowedFlag(): AllowedFlag

   fun enabledOption(): EnabledOption

   fun nameProvider(): NameProvider

   fun selectedFlag(): SelectedFlag

   fun visibleFlag(): VisibleFlag

   fun displayFlags(): DisplayFlags

   fun labelProvider(): LabelProvider

   fun stateOptions(): StateOptions

   fun keyProvider(): KeyProvider

   fun actionOptions(): ActionOptions

   fun textOptions(): TextOptions

   fun readyFlag(): ReadyFlag

   fun toggleOptions(): ToggleOptions

   fun enabledFlag(): EnabledFlag

   fun spacingOptions(): SpacingOptions

   fun displayOptions(): DisplayOptions

   fun featureFlags(): FeatureFlags

   fun titleProvider(): TitleProvider

   fun levelProvider(): LevelProvider

   fun lockedFlag(): LockedFlag

   fun sizeOptions(): SizeOptions

   fun checkedFlag(): CheckedFlag

   /**
    * ActionOptions pairs four state queries with trigger. Nothing here ties trigger to those
    * states or says which of them may be true together, so any call order belongs to the
    * implementation.
    */
   public interface ActionOptions {
      fun isFinished(): Boolean

      fun isRunning(): Boolean

      fun isPending(): Boolean

      fun isAvailable(): Boolean

      fun trigger()
   }

   public interface ActiveFlag {
      fun isActive(): Boolean
   }

   public interface AllowedFlag {
      fun isAllowed(): Boolean
   }

   public interface BehaviorFlags {
      fun isLooping(): Boolean

      fun isVisible(): Boolean

      fun isEnabled(): Boolean

      /**
       * minValue and maxValue are plain ints with no declared order between them.
       */
      fun maxValue(): Int

      fun minValue(): Int

      fun isMuted(): Boolean

      fun isManual(): Boolean

      fun isSticky(): Boolean

      fun isLocked(): Boolean

      fun isAutomatic(): Boolean

      fun isDefault(): Boolean
   }

   /**
    * lowerBound and upperBound are independent queries, and the interface does not guarantee that
    * lowerBound is at most upperBound.
    */
   public interface BoundsProvider {
      fun upperBound(): Int

      fun lowerBound(): Int
   }

   public interface CheckedFlag {
      fun isChecked(): Boolean
   }

   public interface CountOptions {
      fun count(): Int

      fun isEnabled(): Boolean
   }

   /**
    * CountProvider and CountOptions share count, but only CountOptions adds an enabled switch.
    */
   public interface CountProvider {
      fun count(): Int
   }

   public interface DisplayFlags {
      fun description(): String

      fun showLabels(): Boolean

      fun isEnabled(): Boolean

      fun label(): String

      fun showIcons(): Boolean

      fun showDetails(): Boolean
   }

   /**
    * The zoom limits are ints while scale and opacity are floats, and no range is stated for
    * either.
    */
   public interface DisplayOptions {
      fun scale(): Float

      fun minZoom(): Int

      fun isEnabled(): Boolean

      fun maxZoom(): Int

      fun opacity(): Float
   }

   /**
    * EnabledFlag and EnabledOption declare the same member but are unrelated types, so one cannot
    * stand in for the other.
    */
   public interface EnabledFlag {
      fun isEnabled(): Boolean
   }

   public interface EnabledOption {
      fun isEnabled(): Boolean
   }

   public interface FeatureFlags {
      fun isEnabled(): Boolean

      fun value(): String
   }

   public interface IdProvider {
      fun id(): Int
   }

   /**
    * startIndex, endIndex and currentIndex carry no declared bounds, so whether currentIndex lies
    * between the other two is up to the implementation.
    */
   public interface IndexProvider {
      fun startIndex(): Int

      fun endIndex(): Int

      fun currentIndex(): Int
   }

   public interface KeyProvider {
      fun isEnabled(): Boolean

      fun getKey(): String
   }

   public interface LabelOptions {
      fun hint(): String

      fun isEnabled(): Boolean

      fun label(): String

      fun description(): String

      fun shortLabel(): String

      fun url(): String
   }

   public interface LabelProvider {
      fun label(): String
   }

   public interface LevelProvider {
      fun level(): Int
   }

   /**
    * The lists come back as MutableList, so callers are able to change them through this
    * interface.
    */
   public interface ListProvider {
      fun items(): MutableList<String>

      fun extraItems(): MutableList<String>

      fun title(): String
   }

   public interface LockedFlag {
      fun isLocked(): Boolean
   }

   /**
    * The edges, width, height, scales, rotation, density and the row and column counts are
    * separate queries, and the interface does not tie width to right minus left.
    */
   public interface MetricsProvider {
      fun right(): Float

      fun columns(): Int

      fun top(): Float

      fun scaleX(): Float

      fun left(): Float

      fun rotation(): Float

      fun height(): Float

      fun scaleY(): Float

      fun density(): Float

      fun rows(): Int

      fun bottom(): Float

      fun width(): Float
   }

   public interface ModeOptions {
      fun isAlternate(): Boolean

      fun isEnabled(): Boolean

      fun mode(): String
   }

   public interface NameProvider {
      fun fullName(): String

      fun shortName(): String
   }

   public interface NightModeFlag {
      fun isNightMode(): Boolean
   }

   public interface PairProvider {
      fun second(): String

      fun first(): String
   }

   public interface PriorityProvider {
      fun priority(): Int
   }

   /**
    * Like the bounds above, rangeStart and rangeEnd have no declared order or inclusiveness.
    */
   public interface RangeProvider {
      fun rangeEnd(): Int

      fun rangeStart(): Int
   }

   public interface ReadyFlag {
      fun isReady(): Boolean
   }

   public interface SelectedFlag {
      fun isSelected(): Boolean
   }

   public interface SizeOptions {
      fun size(): Int

      fun isEnabled(): Boolean
   }

   /**
    * SizeProvider uses float sizes, unlike SizeOptions, whose size is an int.
    */
   public interface SizeProvider {
      fun height(): Float

      fun width(): Float
   }

   public interface SpacingOptions {
      fun isVertical(): Boolean

      fun isCompact(): Boolean

      fun spacing(): Int

      fun isHorizontal(): Boolean
   }

   public interface StateOptions {
      fun isDefault(): Boolean

      fun isEnabled(): Boolean
   }

   public interface TextOptions {
      fun message(): String

      fun negativeText(): String

      fun link(): String

      fun title(): String

      fun isEnabled(): Boolean

      fun positiveText(): String
   }

   public interface TextProvider {
      fun text(): String
   }

   public interface TitleOptions {
      fun description(): String

      fun subtitle(): String

      fun footer(): String

      fun title(): String
   }

   public interface TitleProvider {
      fun title(): String
   }

   public interface ToggleOptions {
      fun value(): String

      fun isEnabled(): Boolean
   }

   /**
    * TogglePair and PairProvider both expose first and second, as booleans and as strings
    * respectively.
    */
   public interface TogglePair {
      fun second(): Boolean

      fun first(): Boolean
   }

   /**
    * VisibilityFlag and VisibleFlag are distinct types with the same isVisible member.
    */
   public interface VisibilityFlag {
      fun isVisible(): Boolean
   }

   public interface VisibleFlag {
      fun isVisible(): Boolean
   }
}
