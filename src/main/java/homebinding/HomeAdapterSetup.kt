/*
 * Registers each home model type with the BRV BindingAdapter, then attaches HomeItemBinder as its
 * onBind callback. Each class is tested with Modifier.isInterface: interfaces go through
 * addInterfaceType, and other classes get an entry in typePool keyed by that class. Each resolver
 * ignores its inputs and returns one fixed layout id. That id becomes the row's itemViewType,
 * which HomeItemBinder switches on.
 */
package homebinding

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.home.HomeFragment
import app.norrinex.Plate100Provider
import app.norrinex.Plate101Provider
import app.norrinex.Plate102Provider
import app.norrinex.Plate103Provider
import java.lang.reflect.Modifier

class HomeAdapterSetup (private val fragment: HomeFragment) : (BindingAdapter, RecyclerView) -> Unit{
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            // 接口类型注册到接口类型集合，其它类型注册到 typePool
            if (Modifier.isInterface(List::class.java.modifiers)) {
                List::class.java.addInterfaceType(BannerLayoutResolver(R.layout.layout_banner))
            } else {
                typePool[List::class.java] = BannerLayoutResolverAlt(R.layout.layout_banner)
            }

            if (Modifier.isInterface(Plate100Provider.Plate100Data::class.java.modifiers)) {
                Plate100Provider.Plate100Data::class.java.addInterfaceType(
                    Plate100LayoutResolver(R.layout.item_home_plate_100)
                )
            } else {
                typePool[Plate100Provider.Plate100Data::class.java] =
                    Plate100LayoutResolverAlt(R.layout.item_home_plate_100)
            }

            if (Modifier.isInterface(Plate101Provider.Plate101Data::class.java.modifiers)) {
                Plate101Provider.Plate101Data::class.java.addInterfaceType(
                    Plate101LayoutResolver(R.layout.item_home_plate_101)
                )
            } else {
                typePool[Plate101Provider.Plate101Data::class.java] =
                    Plate101LayoutResolverAlt(R.layout.item_home_plate_101)
            }

            if (Modifier.isInterface(Plate102Provider.Plate102Data::class.java.modifiers)) {
                Plate102Provider.Plate102Data::class.java.addInterfaceType(
                    Plate102LayoutResolver(R.layout.item_home_plate_102)
                )
            } else {
                typePool[Plate102Provider.Plate102Data::class.java] =
                    Plate102LayoutResolverAlt(R.layout.item_home_plate_102)
            }

            // Here the Alt resolver goes to the interface branch and the plain one to typePool.
            // Both return item_home_plate_103, so either path yields the same layout.
            if (Modifier.isInterface(Plate103Provider.Plate103Data::class.java.modifiers)) {
                Plate103Provider.Plate103Data::class.java.addInterfaceType(
                    Plate103LayoutResolverAlt(R.layout.item_home_plate_103)
                )
            } else {
                typePool[Plate103Provider.Plate103Data::class.java] =
                    Plate103LayoutResolver(R.layout.item_home_plate_103)
            }

            // Every layout registered above needs a matching branch in HomeItemBinder, or rows of
            // that type are left unbound.
            onBind(HomeItemBinder(fragment))
        }
    }
}
