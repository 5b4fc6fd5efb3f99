/*
 * Tests the shop tab and the older store screen against backend responses, each starting from the
 * home screen of stored user 1302. shown returns the home navigation host's primary fragment,
 * which the tests poll after each navigation. items reads the adapter's snapshot, so counts
 * reflect loaded data rather than laid-out rows. Product rows are created and bound by hand, the
 * favourite mark is verified with a GET to the backend, and category icons are checked by the
 * centre pixel of their bitmap under native graphics.
 */
package com.zalletor.zalletor.shop;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.databinding.ItemListShopCategoryBinding;
import com.zalletor.zalletor.model.ShopItem;
import com.zalletor.zalletor.profile.Screens;
import com.zalletor.zalletor.v2.ui.shop.fragment.ShopFragment;
import com.zalletor.zalletor.v2.ui.shop.fragment.ShopItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop tab (ShopFragment) → a product (ShopItemFragment) with its favourite mark. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * The host's child fragment manager tracks the primary navigation fragment, so this returns
     * the current tab or product screen; MonitorsTest relies on it too.
     */
    static Fragment shown(HomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_register);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The adapter's snapshot of loaded items, readable even when no rows have been laid out.
     */
    static List<ShopItem> items(ShopFragment shop) {
        return shop.adapter.snapshot().getItems();
    }

    /**
     * Selecting the bottom-navigation item is asynchronous, so the cast happens only after the
     * shop fragment has a view.
     */
    static ShopFragment openShop(HomeActivity home) throws InterruptedException {
        home.getNavView().setSelectedItemId(R.id.fragmentShop);
        waitUntil("the shop tab", () -> shown(home) instanceof ShopFragment && shown(home).getView() != null);
        return (ShopFragment) shown(home);
    }

    /** The shop opens on its first category; a product opens with its price; the favourite mark is kept by the server. */
    @Test
    public void theShopListsTheFirstCategoryAndAProductCanBeMarkedFavourite() throws Exception {
        HomeActivity home = Screens.home(1302, "hash-diego-1302");
        ShopFragment shop = openShop(home);
        // The first category loads with two products, in the order the assertions expect.
        waitUntil("the rackets", () -> items(shop).size() == 2);
        assertEquals("Carbon Pro racket", items(shop).get(0).title);
        assertEquals("Racket Co", items(shop).get(0).store_brand.name);

        // The first product's row, as the list binds it, tapped.
        com.zalletor.zalletor.v2.ui.shop.adapters.ProductViewHolder row = shop.adapter.createViewHolder(shop.binding.shopList, 0);
        // Binding position 0 gives the hand-made row the first product, so clicking it opens that
        // product's fragment.
        shop.adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        waitUntil("the product", () -> shown(home) instanceof ShopItemFragment && shown(home).getView() != null);
        ShopItemFragment product = (ShopItemFragment) shown(home);
        TextView title = product.requireView().findViewById(R.id.title);
        waitUntil("the product's title", () -> "Carbon Pro racket".equals(title.getText().toString()));
        ((ViewGroup) title.getParent()).getChildAt(7).performClick(); // the favourite mark
        // The favourite is confirmed on the server: the favourites-only query (f=true) for this
        // user's hash must list the product.
        waitUntil("the favourite stored", () -> Screens.serverGet("v2/shop/items?hash=hash-diego-1302&f=true")
                .contains("Carbon Pro racket"));

        // Back returns to the shop fragment, whose favourites button then restricts the list.
        home.onBackPressed();
        ShopFragment back = (ShopFragment) shown(home);
        waitUntil("the shop again", () -> back.getView() != null);
        back.binding.favBt.performClick(); // only favourites
        waitUntil("only my favourite", () -> items(back).size() == 1);
        // Only the marked product remains, and its favourite field reads 1.
        assertEquals(1, items(back).get(0).favourite);
    }

    /** The category cards show their icons: the first category, selected, its active one; the other its own. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCategoryCardsShowTheirIcons() throws Exception {
        ShopFragment shop = openShop(Screens.home(1302, "hash-diego-1302"));
        RecyclerView cards = shop.binding.categoriesList;
        // iconColour returns 0 until the card's bitmap is set, so this poll waits until the
        // selected first card shows its active icon with the expected centre colour.
        waitUntil("the rackets' active icon", () -> iconColour(cards, 0) == 0xFF90CAF9);
        // Scrolling lays out card 1, so findViewByPosition can return it.
        cards.scrollToPosition(1);
        waitUntil("the shoes' icon", () -> iconColour(cards, 1) == 0xFF2E7D32);
    }

    /** The colour at the middle of the icon a category card shows, 0 while it shows none. */
    static int iconColour(RecyclerView cards, int position) {
        // Returns 0 when the card is not laid out or its image is not a bitmap.
        View card = cards.getLayoutManager().findViewByPosition(position);
        Drawable icon = card == null ? null : ((ItemListShopCategoryBinding) DataBindingUtil.getBinding(card)).img.getDrawable();
        if (!(icon instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
        // The centre pixel stands for the icon's colour: a 48×48 bitmap is sampled at (24, 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The brand filter and the search box filter the products; a text nothing matches shows the empty view. */
    @Test
    public void theBrandAndTheSearchFilterTheProducts() throws Exception {
        HomeActivity home = Screens.home(1302, "hash-diego-1302");
        ShopFragment shop = openShop(home);
        waitUntil("the rackets", () -> items(shop).size() == 2);

        // The spinner holds three entries, position 0 being all brands.
        waitUntil("the brands", () -> shop.binding.brandSpinner.getAdapter() != null && shop.binding.brandSpinner.getAdapter().getCount() == 3);
        shop.binding.brandSpinner.setSelection(2); // Court Wear
        waitUntil("Court Wear's rackets", () -> items(shop).size() == 1);
        assertEquals("Control racket", items(shop).get(0).title);
        shop.binding.brandSpinner.setSelection(0); // all brands
        waitUntil("all rackets", () -> items(shop).size() == 2);

        // The search listener is called directly, as the search view would call it on submit.
        shop.new OnQueryChange().onQueryTextSubmit("round");
        waitUntil("the round racket", () -> items(shop).size() == 1);
        // "round" matches a product whose title does not contain that word, so the search covers
        // more than titles.
        assertEquals("Control racket", items(shop).get(0).title);

        shop.new OnQueryChange().onQueryTextSubmit("tennis ball");
        // A text that matches nothing empties the list and shows the empty container.
        waitUntil("nothing found", () -> items(shop).isEmpty());
        waitUntil("the empty view", () -> shop.binding.viewEmptyContainer.isShown());
        assertTrue(shop.binding.viewEmptyContainer.isShown());
    }

    /** The older store, where the drawer places it: its categories, then one category's items. */
    @Test
    public void theOlderStoreListsACategorysItems() throws Exception {
        HomeActivity home = Screens.home(1302, "hash-diego-1302");
        // The older store is reached through the main activity's drawer menu rather than the
        // bottom navigation.
        com.zalletor.zalletor.activity.ActivityMain main = (com.zalletor.zalletor.activity.ActivityMain)
                com.zalletor.zalletor.StartApp.launch(new android.content.Intent(home, com.zalletor.zalletor.activity.ActivityMain.class));
        ((com.zalletor.zalletor.view.DrawerMenu) main.findViewById(R.id.activity_main_drawer_menu))
                .performClick(com.zalletor.zalletor.view.DrawerMenu.MenuItem.STORE);
        // Array holder so the polling lambda can keep the list it found.
        android.widget.ListView[] categories = new android.widget.ListView[1];
        waitUntil("the categories", () -> (categories[0] = main.findViewById(R.id.fragment_categories_store_list)) != null
                && categories[0].getAdapter() != null && categories[0].getAdapter().getCount() == 2);
        // Position 1 is the second of the two categories.
        categories[0].performItemClick(null, 1, 1); // Shoes
        com.zalletor.zalletor.activity.NewSectionsDetailActivity store =
                (com.zalletor.zalletor.activity.NewSectionsDetailActivity) Screens.next(main);
        android.widget.ListView items = store.findViewById(R.id.fragment_store_listview);
        waitUntil("the shoes", () -> items.getAdapter() != null && items.getAdapter().getCount() == 1);
        assertEquals("Clay court shoes", ((ShopItem) items.getAdapter().getItem(0)).title);
    }
}
