package com.welrirel.sgl.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding a screen declares as its type argument
 * (`BaseActivity<MainActivityBinding>`), through the binding's own static inflate method.
 */
object ViewBindingUtil {

    /** The binding class among the type arguments of [owner]'s generic superclasses. */
    @JvmStatic
    fun bindingClass(owner: Any): Class<out ViewBinding>? {
        var type: Class<*>? = owner.javaClass
        while (type != null && type != Any::class.java) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        @Suppress("UNCHECKED_CAST")
                        return argument as Class<out ViewBinding>
                    }
                }
            }
            type = type.superclass
        }
        return null
    }

    /** An activity's binding: `XBinding.inflate(inflater)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater): VB {
        val clazz = bindingClass(owner)
            ?: throw IllegalArgumentException(owner.javaClass.name)
        return clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }

    /** A fragment's binding: `XBinding.inflate(inflater, container, attachToParent)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(
        owner: Any,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): VB? {
        val clazz = bindingClass(owner) ?: return null
        return clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, attachToParent) as VB
    }
}
