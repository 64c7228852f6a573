// Stand-in for the image-zoom library (not served by any registry): one of its listener types, under the
// obfuscated name the app implements; the app's listeners add nothing to it.
package d.a.a;

public interface c_2 {
}
