// Stand-in for the showcase guide library's DismissType: what touch dismisses a guide.
package smartdevelop.ir.eram.showcaseviewlib.config

enum class DismissType { anywhere }
