// Stand-in for DataFixerUpper's Type: only passed through (mods build block entity types with null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
