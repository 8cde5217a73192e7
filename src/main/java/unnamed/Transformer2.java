package unnamed;

/**
 * 方便的转化器表单单流操作器的操作链，允许
 *将链流内联到转化器实现。
 */
public interface Transformer2<Upstream, Downstream> {

    /**
     * 实现应用一些操作符链到一个<see cref="Single"/>并返回一个{@link SingleSource}。
     * @param source 源<see cref="Single"/>，切勿null。
     * @return 结果<see cref ="SingleSource"/>切勿null
     */
    @NeverNull
    SingleSource<Downstream> apply(@NeverNull Single<Upstream> source);
}
