// Stand-in for androidx.hilt 1.0.0-alpha03 (not served by Maven Central): only what this app uses.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the SavedStateHandle parameter of a view model constructor that the factory supplies. */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
