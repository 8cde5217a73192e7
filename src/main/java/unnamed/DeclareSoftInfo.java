/*
 * Holds one declare-soft entry made of a pointcut, a label pattern and a declaring type. The type
 * is looked up by name through the pointcut class's class loader. If the lookup fails, the name is
 * kept, getDeclaringType throws ClassNotFoundException, and toString prints the bare name instead.
 */
package unnamed;

public class DeclareSoftInfo implements DeclareSoftSpec {

  public String unresolvedTypeName;
  public AspectClass<?> pointcut;
  public AspectClass<?> declaringType;
  public LabelSource pattern;

  public DeclareSoftInfo(AspectClass<?> pc, String pattern, String typeName) {
    this.pointcut = pc; 
    this.pattern = new LabelValue(pattern);
    try {
		// The lookup does not initialize the class, so no static initializers run here.
		this.declaringType = ReflectorCache.getReflector( 
                                Class.forName(typeName,false,pc.asClass().getClassLoader()));
	} catch (ClassNotFoundException e) {
		// Exactly one of declaringType and unresolvedTypeName ends up set, and the getters test
		// unresolvedTypeName to choose between them.
		this.unresolvedTypeName = typeName;	
	}
  }

  @Override
  public AspectClass<?> getPointcut() {
    return this.pointcut;
  }

  @Override
  public AspectClass<?> getDeclaringType() throws ClassNotFoundException {
    if (this.unresolvedTypeName != null) {
      throw new ClassNotFoundException(this.unresolvedTypeName);
    }
    return this.declaringType;
  }
  
  @Override
  public LabelSource getPattern() {
    return this.pattern;
  }
  
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("declare soft : ");
    if (this.unresolvedTypeName == null) {
      sb.append(this.declaringType.getName());
    } else {
      sb.append(this.unresolvedTypeName);
    }
    sb.append(" : ").append(this.getPattern().getLabel());
    return sb.toString();
  }
}
