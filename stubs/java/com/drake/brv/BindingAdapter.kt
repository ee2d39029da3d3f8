// Stand-in for com.drake.brv (BRV), the RecyclerView adapter library, which no registry here
// serves: a multi-type adapter whose item layouts are chosen by the model's class, with header
// models before the list, bind and click hooks, and holders that hand out their model and binding;
// a data-bound row gets its model as variable BRV.modelId.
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
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout chosen by a model's exact class. */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    /** Layout chosen for models that are instances of an interface. */
    val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null

    var headers: MutableList<Any?> = mutableListOf()
        private set

    val headerCount: Int
        get() = headers.size

    /** The list's models, headers not included. */
    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList -> value
                else -> value.toMutableList()
            }
            notifyDataSetChanged()
        }

    val modelCount: Int
        get() = models?.size ?: 0

    val mutable: MutableList<Any?>
        @Suppress("UNCHECKED_CAST")
        get() = (models as? MutableList<Any?>) ?: mutableListOf<Any?>().also { models = it }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (M::class.java.isInterface) {
            interfacePool[M::class.java] = { layout }
        } else {
            typePool[M::class.java] = { layout }
        }
    }

    fun Class<*>.addInterfaceType(block: Any.(Int) -> Int) {
        interfacePool[this] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    fun onClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clickListeners[it] = block }
    }

    fun onFastClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    @JvmName("onClickId")
    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    /** Adds a header model; index -1 puts it after the other headers. */
    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index == -1) headers.size else index
        headers.add(at, model)
        notifyItemInserted(at)
    }

    /** Appends models after the current ones. */
    fun addModels(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val start = headerCount + modelCount
        mutable.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M =
        if (position < headerCount) headers[position] as M else models!![position - headerCount] as M

    /**
     * Counts only headers and models, because this stub has no footers; the BRV adapter also
     * counts the footers added with addFooter.
     */
    override fun getItemCount(): Int = headerCount + modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val block = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchPropertyException("No layout type for ${model.javaClass.name} at $position")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        for ((id, block) in clickListeners) {
            val target = if (view.id == id) view else view.findViewById(id) ?: continue
            target.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
            ?: (holder.itemView.tag as? String)?.takeIf { it.startsWith("layout/") }
                ?.let { DataBindingUtil.bind<ViewDataBinding>(holder.itemView) }
        binding?.apply {
            setVariable(BRV.modelId, getModel(position))
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var model: Any? = null

        val context: Context
            get() = itemView.context

        val adapter: BindingAdapter
            get() = this@BindingAdapter

        /** Position among the models, headers not counted. */
        val modelPosition: Int
            get() = layoutPosition - headerCount

        internal fun bind(model: Any?) {
            this.model = model
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id) as V

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B {
            val bound = DataBindingUtil.getBinding<ViewDataBinding>(itemView)
                ?: DataBindingUtil.bind<ViewDataBinding>(itemView)
            return bound as B
        }
    }

    class NoSuchPropertyException(message: String) : RuntimeException(message)
}
