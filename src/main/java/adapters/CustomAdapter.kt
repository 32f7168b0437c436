package adapters

import kotlin.reflect.KClass

/**
 * A [CustomAdapter] annotation can be added to a class/type to specify a custom adapter to use for that class.
 *
 * [with] param should define the custom adapter that needs to be used with the decorated class/type.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
public annotation class CustomAdapter(val with: KClass<*> = Codec::class)
