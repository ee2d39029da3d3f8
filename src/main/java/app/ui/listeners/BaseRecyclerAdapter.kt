package app.ui.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.ButtonClickListener
import app.loadmore.LoadMoreHelper
import app.loadmore.LoadMoreHelperFactory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import itemclick.ItemClickListener
import java.lang.reflect.ParameterizedType

/**
 * The app's list adapter: one item layout bound by convert, the item list, clicks on registered
 * child views and, when the adapter implements LoadMoreHelperFactory, a load-more footer row right
 * after the items. Item holders are made from the holder class named in the subclass's type
 * arguments; the footer gets a plain BaseViewHolder.
 */
abstract class BaseRecyclerAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<BaseViewHolder>() {

    var items: MutableList<T> = data ?: ArrayList()

    var recyclerView: RecyclerView? = null
        private set

    /**
     * Whether an empty view may stand for an empty list; the list itself shows none.
     */
    var useEmpty = false

    /**
     * Gets the adapter, the tapped child view and the item's position.
     */
    var onChildClick: ((BaseRecyclerAdapter<*, *>, View, Int) -> Unit)? = null

    /**
     * Gets taps on whole rows; set it before the rows are made.
     */
    @JvmField
    var itemClickListener: ItemClickListener? = null

    private val childClickViewIds = LinkedHashSet<Int>()

    val loadMoreHelper: LoadMoreHelper by lazy {
        checkNotNull((this as? LoadMoreHelperFactory)?.create(this)) {
            "The adapter does not implement LoadMoreHelperFactory"
        }
    }

    private val hasFooter: Boolean
        get() = this is LoadMoreHelperFactory && loadMoreHelper.canLoadMore()

    protected abstract fun convert(holder: VH, item: T)

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    /**
     * Replaces the items with a copy of list.
     */
    fun setList(list: Collection<T>?) {
        if (list !== items) {
            items.clear()
            if (list != null) items.addAll(list)
        }
        onNewItems()
    }

    /**
     * Uses list itself as the item list.
     */
    fun setNewData(list: MutableList<T>?) {
        items = list ?: ArrayList()
        onNewItems()
    }

    private fun onNewItems() {
        if (this is LoadMoreHelperFactory) loadMoreHelper.state = LoadMoreHelper.STATE_READY
        notifyDataSetChanged()
        if (this is LoadMoreHelperFactory) loadMoreHelper.scheduleLoadCheck()
    }

    override fun getItemCount() = items.size + if (hasFooter) 1 else 0

    override fun getItemViewType(position: Int) =
        if (position == items.size && hasFooter) FOOTER_TYPE else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == FOOTER_TYPE) {
            val footer = BaseViewHolder(loadMoreHelper.footer.createView(parent))
            footer.itemView.setOnClickListener(ButtonClickListener(loadMoreHelper, 0))
            return footer
        }
        val holder = createHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
        if (itemClickListener != null) holder.itemView.setOnClickListener(PlaylistClickListener(holder, this, 0))
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onChildClick?.invoke(this, view, position)
            }
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (this is LoadMoreHelperFactory) loadMoreHelper.checkLoadMore(position)
        if (getItemViewType(position) == FOOTER_TYPE) {
            loadMoreHelper.footer.convert(holder, loadMoreHelper.state)
        } else {
            convert(holder as VH, items[position])
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Makes the holder class named in the type arguments, through its (View) constructor.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseRecyclerAdapter::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    val raw = (argument as? ParameterizedType)?.rawType ?: argument
                    if (raw is Class<*> && BaseViewHolder::class.java.isAssignableFrom(raw)) {
                        val constructor = raw.getDeclaredConstructor(View::class.java)
                        constructor.isAccessible = true
                        return constructor.newInstance(view) as VH
                    }
                }
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    companion object {
        const val FOOTER_TYPE = 0x10000333
    }
}
