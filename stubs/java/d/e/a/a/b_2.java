// Stand-in for the expandable-list library's parent item (not served by any registry), under the obfuscated name the
// category tree's node implements: a() its children, b() whether it starts expanded.
package d.e.a.a;

import java.util.List;

public interface b_2<C> {
    List<C> a();

    boolean b();
}
