// Stand-in for BRV (com.drake.brv), not served: a RecyclerView adapter whose item layouts come from type pools.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    /** Layout by model type: typePool matches the exact class, interfacePool any instance. A
     *  value is called with (model, position) or (). */
    val typePool = mutableMapOf<KType, Function<Int>>()
    val interfacePool = mutableMapOf<KType, Function<Int>>()
    val headers = ArrayList<Any?>()
    val footers = ArrayList<Any?>()
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    val headerCount get() = headers.size
    val modelCount get() = models?.size ?: 0
    private var onBind: (BindingViewHolder.() -> Unit)? = null

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        val type: () -> Int = { layout }
        (if (M::class.java.isInterface) interfacePool else typePool)[typeOf<M>()] = type
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun addHeader(model: Any?, index: Int) {
        headers.add(index, model)
        notifyItemInserted(index)
    }

    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    /**
     * This rebuilds the whole list and redraws every row, whereas the library notifies only the
     * inserted range.
     */
    fun addModels(models: List<Any?>?) {
        if (!models.isNullOrEmpty()) this.models = this.models.orEmpty() + models
    }

    /**
     * This replaces the list and redraws every row, whereas the library's setDifferModels diffs
     * the old and new lists with DiffUtil and notifies only the changes.
     */
    fun setDifferModels(newModels: List<Any?>?) {
        models = newModels
    }

    fun isHeader(position: Int) = position < headerCount

    fun isFooter(position: Int) = position >= headerCount + modelCount && position < itemCount

    private fun getItem(position: Int): Any? = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    }

    override fun getItemCount() = headerCount + modelCount + footers.size

    @Suppress("UNCHECKED_CAST")
    override fun getItemViewType(position: Int): Int {
        val m = getItem(position)!!
        val type = typePool.entries.firstOrNull { (it.key.classifier as KClass<*>).javaObjectType == m.javaClass }
            ?: interfacePool.entries.firstOrNull { (it.key.classifier as KClass<*>).javaObjectType.isInstance(m) }
            ?: error("No layout for ${m.javaClass.name}")
        return when (val f = type.value) {
            is Function2<*, *, *> -> (f as (Any, Int) -> Int)(m, position)
            else -> (f as () -> Int)()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = getItem(position)
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter = this@BindingAdapter
        internal var model: Any? = null

        /** The position among the models, leaving out the headers. */
        val modelPosition get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel() = model as M

        fun <B : ViewDataBinding> getBinding(): B = DataBindingUtil.bind<B>(itemView)

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!
    }
}
