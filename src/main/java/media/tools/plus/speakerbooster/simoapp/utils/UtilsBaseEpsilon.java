/*
 * Empty abstract type; it declares no state and no behavior.
 */
package media.tools.plus.speakerbooster.simoapp.utils;

public abstract class UtilsBaseEpsilon {
}
