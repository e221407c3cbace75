/*
 * Under Robolectric, checks that every public field of R.drawable and R.raw names a resource of
 * that type in this package and that it loads. It also checks that the application's icon and
 * banner are the icon and banner drawables.
 */
package dk.fenriria.level9uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    /**
     * Reads the static field's value as the id and first asserts that it resolves to
     * "package:type/fieldName", so a field pointing at another resource fails before anything
     * loads.
     */
    private int id(Field field, String type) throws Exception {
        assertEquals("dk.fenriria.level9uni:" + type + "/" + field.getName(), resources.getResourceName(field.getInt(null)));
        return field.getInt(null);
    }

    @Test
    public void drawablesLoadByTheirIds() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(resources.getDrawable(id(field, "drawable"), null));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void rawFilesOpenByTheirIds() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = resources.openRawResource(id(field, "raw"))) {
                // read() returns -1 at end of stream, so an empty raw file fails.
                assertTrue(in.read() >= 0);
            }
        }
    }
}
