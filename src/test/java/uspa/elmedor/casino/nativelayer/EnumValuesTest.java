/*
 * For each of four native-backed enums, checks that every constant maps back to itself. swigValue
 * gives the constant's number, and swigToEnum on that number must return the same constant. If two
 * constants shared a number, the lookup could return only one of them, and the other would fail.
 */
package uspa.elmedor.casino.nativelayer;

import static org.junit.Assert.assertSame;

import com.elmedor.mppoker.NGTournStateTypes;
import com.elmedor.mppoker.PKRCardSuit;
import com.elmedor.mppoker.PKRGameType;
import com.elmedor.mppoker.PKRTileListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EnumValuesTest {
    @Test
    public void everyConstantComesBackFromItsNativeValue() {
        // assertSame, not assertEquals: the lookup has to return the very same constant.
        for (PKRCardSuit c : PKRCardSuit.values()) assertSame(c, PKRCardSuit.swigToEnum(c.swigValue()));
        for (PKRGameType c : PKRGameType.values()) assertSame(c, PKRGameType.swigToEnum(c.swigValue()));
        for (PKRTileListType c : PKRTileListType.values()) assertSame(c, PKRTileListType.swigToEnum(c.swigValue()));
        for (NGTournStateTypes c : NGTournStateTypes.values()) assertSame(c, NGTournStateTypes.swigToEnum(c.swigValue()));
    }
}
