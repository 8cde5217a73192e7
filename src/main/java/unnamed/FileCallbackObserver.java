/*
 * Forwards each SafeObserver event (start, next item, error, completion) to the held FileCallback
 * and skips the forward when the callback is null. Only onStart also runs the superclass handler,
 * and it runs that handler before the callback's own onStart.
 */
package unnamed;

public class FileCallbackObserver<T> extends SafeObserver<T> {

    public FileCallback fileCallback;

    public FileCallbackObserver(FileCallback fileCallback) {
        this.fileCallback = fileCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fileCallback != null) {
            fileCallback.onStart();
        }

    }

    @Override
    public void onComplete() {
        if (fileCallback != null) {
            fileCallback.onComplete();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (fileCallback != null) {
            fileCallback.onError(throwable);
        }
    }

    @Override
    public void onNext(T t) {
        if (fileCallback != null) {
            fileCallback.onNext(t);
        }
    }

}
