package download.cache;

import com.tonyodev.fetch2.Download;

import java.util.List;

/**
 * Where WeakDownloadCache reads an id's downloads; the cache's caller hands it in.
 */
public interface DownloadProvider {
  List<Download> getDownloads(int id);

  /**
   * The id's downloads, with the given download in place of its namesake.
   */
  List<Download> getDownloadsReplacing(int id, Download download);
}
