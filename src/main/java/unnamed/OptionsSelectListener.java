package unnamed;

/**
 * Receives all three option positions together, one per wheel, once scrolling stops.
 */
public interface OptionsSelectListener {
    /**
     * 滚轮停止时返回的监听
     * @param option1 选项一
     * @param option2 选项二
     * @param option3 选项三
     */
    void onOptionsSelectChanged(int option1, int option2, int option3);
}
