// Stand-in for the showcase guide library's Gravity: where a guide's text goes next to its target.
package smartdevelop.ir.eram.showcaseviewlib.config

enum class Gravity { auto }
