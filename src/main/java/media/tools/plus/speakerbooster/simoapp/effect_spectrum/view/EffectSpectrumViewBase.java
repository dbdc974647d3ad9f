/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view;

public abstract class EffectSpectrumViewBase {
}
