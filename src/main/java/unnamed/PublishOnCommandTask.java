/*
 * AspectJ around-closure whose run calls MainActivity's publishOnCommand_aroundBody2 with the
 * activity and join point held in state slots 0 and 1, then returns null.
 */
package unnamed;

import com.misaza.dna.MainActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishOnCommandTask extends AroundClosure {

    public PublishOnCommandTask(Object[] state) {
        super(state);
    }

    // 使用保存的目标Activity和连接点执行命令方法体
    @Override
    public Object run(Object[] state) {
        MainActivity.publishOnCommand_aroundBody2((MainActivity)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }

}
