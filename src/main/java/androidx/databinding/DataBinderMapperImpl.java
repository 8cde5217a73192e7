/*
 * Builds the app's merged mapper once, in its constructor, through addMapper calls. The
 * data-binding base-adapters mapper is added as an object; the other nine are named only by
 * package string, so this class holds no compile-time reference to their classes.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates (made per app by the data-binding
 * compiler). It reaches the app module's mapper, which lists the library modules' mappers, and
 * names those too, so each module's layouts bind as soon as its mapper is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.misaza.dna");
        addMapper("com.misaza.librarycommon");
        addMapper("com.misaza.libraryim");
        addMapper("com.misaza.setting");
        addMapper("com.misaza.imagepicker");
        addMapper("com.misaza.dna.umpush");
        addMapper("com.misaza.dna.webeditor");
        addMapper("com.misaza.basiclib");
        addMapper("com.misaza.sharestatistic");
    }
}
