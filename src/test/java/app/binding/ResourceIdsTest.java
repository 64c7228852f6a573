/*
 * Reflects over the app's own int id tables and checks each constant against the R field of the
 * same name on the matching nested class. View id tables must map every entry and yield over 100
 * matches; other tables may keep names that no longer exist in R, which compare skips.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvilia.mobikulmpb2b.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

/** The ids the code holds as numbers are the ids the resource build gives. */
public class ResourceIdsTest {

    @Test
    public void everyViewIdTableMatchesR() throws Exception {
        for (Class<?> table : new Class<?>[] {ViewIds.class, app.res.IdRes.class, app.databinding.IdResources.class}) {
            // With required set, an unmatched name fails at once; a table whose 80 ids all match
            // still fails the count.
            assertTrue(table.getName(), compare(table, R.id.class, true) > 100);
        }
    }

    @Test
    public void everyResourceThatExistsKeepsItsNumber() throws Exception {
        Object[][] tables = {
            {LayoutIds.class, "layout"}, {app.databinding.LayoutIds.class, "layout"},
            {StringResourceIds.class, "string"}, {app.databinding.StringResourceIds.class, "string"},
            {DrawableIds.class, "drawable"}, {app.databinding.AppIcons.class, "drawable"},
            {app.res.DrawableRes.class, "drawable"}, {MenuIds.class, "menu"},
            {app.databinding.MenuIds.class, "menu"}, {app.databinding.MipmapIds.class, "mipmap"},
            {app.res.IntegerRes.class, "integer"},
        };
        for (Object[] t : tables) {
            Class<?> rType;
            try {
                // Nested R classes are named like R$layout, so the second column selects the class
                // for that resource type.
                rType = Class.forName(R.class.getName() + "$" + t[1]);
            } catch (ClassNotFoundException e) {
                continue; // no resource of that type is built yet
            }
            compare((Class<?>) t[0], rType, false);
        }
        // Pins one known string id even if compare skipped every name in the string tables.
        assertEquals(StringResourceIds.app_name, R.string.app_name);
    }

    /** Each int field of the table equals the R field of its name; returns how many were compared. */
    private static int compare(Class<?> table, Class<?> rType, boolean required) throws Exception {
        int compared = 0;
        for (Field f : table.getFields()) {
            // getFields sees public fields only; instance fields and non-int constants are not
            // compared.
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
            Field r;
            try {
                r = rType.getField(f.getName());
            } catch (NoSuchFieldException e) {
                if (required) throw new AssertionError(table.getSimpleName() + "." + f.getName() + " has no R entry");
                continue;
            }
            assertEquals(table.getSimpleName() + "." + f.getName(), r.getInt(null), f.getInt(null));
            compared++;
        }
        return compared;
    }
}
