/*
 * A shared singleton provider that returns ContainerExtractor.createAll for the full set and
 * passes itself, the URI and the headers to ExtractorProviders.forUri.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements ExtractorProvider {

  public static final ExtractorsFactory INSTANCE = new ExtractorsFactory();

  @Override
  public Extractor[] createExtractors() {
    return ContainerExtractor.createAll();
  }

  @Override
  public Extractor[] createExtractorsForUri(Uri uri, Map responseHeaders) {
    return ExtractorProviders.forUri(this, uri, responseHeaders);
  }
}
